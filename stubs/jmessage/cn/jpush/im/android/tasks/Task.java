// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.tasks;

// Completed tasks only: each continuation runs at once on the calling thread.
public class Task<T> {
    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<T>(result);
    }

    public static <T> Task<T> completed(T result) {
        return new Task<T>(result);
    }

    public T getResult() {
        return result;
    }

    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        try {
            return forResult(continuation.then(this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <R> Task<R> onSuccess(Continuation<T, R> continuation) {
        return continueWith(continuation);
    }
}
