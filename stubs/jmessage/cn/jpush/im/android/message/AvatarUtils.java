// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.message;

public class AvatarUtils {
    public static String processAvatar(String avatar) {
        return avatar;
    }
}
