package unnamed;

import java.io.File;

/**
 * 功能： 资源下载回调
 */
public interface DownloadListener extends FailureListener {

	/**
	 * 下载成功,回调方法
	 */
	void onComplete(File file);

	/**
	 * 下载进度,回调方法
	 *
	 * @param percent 下载进度
	 */
	void onProgress(int percent);

}
