package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage, a received push message.
 */
public class RemoteMessage {
}
