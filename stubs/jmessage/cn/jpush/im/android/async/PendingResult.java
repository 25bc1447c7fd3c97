// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.async;

public class PendingResult<T> {
    private final T result;

    private PendingResult(T result) {
        this.result = result;
    }

    public static <T> PendingResult<T> of(T result) {
        return new PendingResult<T>(result);
    }
}
