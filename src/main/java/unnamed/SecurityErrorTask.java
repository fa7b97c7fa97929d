/*
 * When run, reports a failure to its listener with code -1 and the message
 * GeneralSecurityException.
 */
package unnamed;

public class SecurityErrorTask implements Runnable {
    public final FailureListener listener;
    public final TaskRunner task;

    public SecurityErrorTask(TaskRunner task, FailureListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onFailure(-1, "GeneralSecurityException");
    }
}
