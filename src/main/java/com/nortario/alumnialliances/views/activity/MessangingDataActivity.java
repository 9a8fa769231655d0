package com.nortario.alumnialliances.views.activity;

/**
 * The chat with the user of the conversation in AppConstant.messageData, messageName,
 * messageProfile, OpponentId, messageUserId and messageHeadline. A screen of the larger app that
 * the profile screen hands off to.
 */
public class MessangingDataActivity extends BaseActivity {
}
