package com.calrezo.mingqidz.adapter;

/**
 * The adapter type of ChatListActivity's mListAdapter field, which is declared only: the list is
 * shown by ChatListAdapter.
 */
public class ConversationListAdapter {
}
