/*
 * Writes a batch of user records as the body of an AsyncDatabase.Transaction. execInTransaction
 * walks the list and upserts each entry through UserInfoDao.upsertUser, passing the four flags
 * captured at construction unchanged to every call. Those flags decide which optional columns an
 * update writes, and whether a successful update is followed by the after-save conversation
 * refresh. A static block fills a three-entry string table once, and the log tag is read from that
 * table afterwards.
 */
package cn.jpush.im.android.db;

import java.util.List;

import cn.jpush.im.android.chatroom.UserInfoImpl;
import cn.jpush.im.android.message.Logger;

final class UserInfoBatchTransaction implements AsyncDatabase.Transaction {
    /**
     * Every element must be a UserInfoImpl, because execInTransaction casts each one and any other
     * type throws ClassCastException.
     */
    final List entries;
    /**
     * Becomes upsertUser's syncConversation: only when true does a successful update of an
     * existing row run the after-save refresh, while inserts run it regardless.
     */
    final boolean syncConversation;
    /**
     * Becomes upsertUser's merge argument, which on update decides whether the blacklist column is
     * written; inserts always write it.
     */
    final boolean includeBlacklist;
    /**
     * Becomes requireContext, which on update decides whether the no-disturb column is written.
     */
    final boolean includeNoDisturb;
    /**
     * Becomes updateAvatar, which on update decides whether the friend flag, note name and note
     * text are written.
     */
    final boolean includeFriend;

    UserInfoBatchTransaction(List entries, final boolean syncConversation, final boolean includeBlacklist, final boolean includeNoDisturb, final boolean includeFriend) {
        this.entries = entries;
        this.syncConversation = syncConversation;
        this.includeBlacklist = includeBlacklist;
        this.includeNoDisturb = includeNoDisturb;
        this.includeFriend = includeFriend;
    }

    @Override
    public Object execInTransaction() {
        Logger.d(TAG, strings[2]);
        for (Object entry : entries) {
            UserInfoImpl fi = (UserInfoImpl) entry;
            // Each upsert's boolean result is ignored, so a row that fails does not stop the rest
            // of the batch.
            UserInfoDao.upsertUser(fi, syncConversation, includeBlacklist, includeNoDisturb, includeFriend);
        }
        Logger.d(TAG, strings[1]);
        return null;
    }

    /**
     * Left unassigned until the end of the static block, because it reads strings[0] and must wait
     * until the array is published.
     */
    private final static String TAG;
    private final static String[] strings;

    static {
        // Fills the three slots in a fixed order: the first pass (phase -1) writes slot 0, phase 0
        // writes slot 1, and phase 1 writes slot 2, then publishes the array and leaves the loop.
        String[] result = new String[3];
        String current = "";
        int phase = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = current.toCharArray();
            int length = chars.length;
            int pos;
            int pending;
            if (length <= 1) {
                pos = 0;
                pending = 1;
            } else {
                pos = 0;
                pending = 0;
            }
            // xor every character with a five-step key, one character per pass
            while (true) {
                if (pending != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char original = chars[pos];
                        char key;
                        // The key repeats every five characters, so positions 0 and 5 share a key,
                        // as do positions 1 and 6.
                        switch (keyIndex % 5) {
                            case 0: {
                                key = 'S';
                                break;
                            }
                            case 1: {
                                key = '\u007f';
                                break;
                            }
                            case 2: {
                                key = 'J';
                                break;
                            }
                            case 3: {
                                key = 'p';
                                break;
                            }
                            default: {
                                key = 'M';
                                break;
                            }
                        }
                        chars[pos] = (char) (original ^ key);
                        ++keyIndex;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    break;
                }
                pending = 1;
            }
            // Interning makes equal decoded values share one instance.
            String decoded = new String(chars).intern();
            switch (phase) {
                case 0: {
                    result[slot] = decoded;
                    slot = 2;
                    current = "";
                    phase = 1;
                    break;
                }
                case 1: {
                    result[slot] = decoded;
                    strings = result;
                    break decode;
                }
                default: {
                    result[slot] = decoded;
                    current = "";
                    slot = 1;
                    phase = 0;
                    break;
                }
            }
        }
        TAG = strings[0];
    }
}
