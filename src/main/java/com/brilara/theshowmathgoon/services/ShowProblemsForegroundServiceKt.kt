package com.brilara.theshowmathgoon.services

private const val TAG = "ShowProblemsService"
/**
 * Shared by startForeground and updateNotification, so each update replaces one notification.
 */
const val NotiUniqID = 111977
const val maxAppearanceInFreeVersion = 3
