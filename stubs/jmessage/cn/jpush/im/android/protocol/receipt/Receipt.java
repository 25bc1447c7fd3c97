// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.protocol.receipt;

public class Receipt {
    public static class GroupMember {
        public long getMsgId() {
            return 0L;
        }

        public int getUnreceiptCount() {
            return 0;
        }

        public long getUnreceiptMtime() {
            return 0L;
        }
    }
}
