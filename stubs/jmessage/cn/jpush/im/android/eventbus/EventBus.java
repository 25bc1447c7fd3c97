// Stand-in for the JMessage IM SDK's event bus (cn.jpush.im.android.eventbus): delivers posted events to the
// receivers' onEvent/onEventMainThread methods on the main thread.
package cn.jpush.im.android.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus defaultBus = new EventBus();
    private final List<Object> receivers = new CopyOnWriteArrayList<Object>();

    public static EventBus getDefault() {
        return defaultBus;
    }

    public void register(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    public void post(final Object event) {
        for (final Object receiver : receivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    // Both onEvent and onEventMainThread are queued here to run later on the main
                    // thread, unlike the SDK's bus, which runs onEvent on the posting thread and
                    // only onEventMainThread on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                method.invoke(receiver, event);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                }
            }
        }
    }
}
