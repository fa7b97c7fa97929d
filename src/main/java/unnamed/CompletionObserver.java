package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * 完成观察者
 */
public interface CompletionObserver {


    // 请标准完成事件

    void onComplete();


    // 检测到一个异常


    void onError(Throwable e);


    // 在接到第一次观察

    void onSubscribe(Disposable d);
}
