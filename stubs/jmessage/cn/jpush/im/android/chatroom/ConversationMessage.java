// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.chatroom;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;

public class ConversationMessage extends Message {
    private long unreceiptMtime;

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void setContentTypeName(String contentTypeName) {
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public void setServerMessageId(Long serverMessageId) {
        this.serverMessageId = serverMessageId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReadStatus(int readStatus) {
    }

    public void setUnreceiptCnt(int unreceiptCnt) {
    }

    public long getUnreceiptMtime() {
        return unreceiptMtime;
    }

    public void setUnreceiptMtime(long unreceiptMtime) {
        this.unreceiptMtime = unreceiptMtime;
    }
}
