/*
 * Callback that receives a numeric error code and a message on failure.
 */
package unnamed;

/**
 * 错误监听器
 */
public interface FailureListener {
    void onFailure(int code, String errorMsg);
}
