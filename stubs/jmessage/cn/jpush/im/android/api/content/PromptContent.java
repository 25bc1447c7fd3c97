// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class PromptContent extends MessageContent {
    public enum PromptType {
        message_retract
    }

    private final String promptText;
    private final PromptType promptType;

    public PromptContent(String promptText, PromptType promptType) {
        this.promptText = promptText;
        this.promptType = promptType;
    }

    public String getPromptText() {
        return promptText;
    }

    public PromptType getPromptType() {
        return promptType;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.prompt;
    }
}
