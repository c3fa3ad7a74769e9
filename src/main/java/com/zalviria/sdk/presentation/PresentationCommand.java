/*
 * Eleven plain constants covering content, container visibility, presenting, accessories and chat
 * heads, with no data attached.
 */
package com.zalviria.sdk.presentation;

/**
 * Commands of the presentation layer.
 */
public enum PresentationCommand {
    SET_CONTENT_BOUNDS, SET_CONTENT, REMOVE_CONTENT, HIDE_CONTENT_CONTAINER, SHOW_CONTENT_CONTAINER, PRESENT, DISMISS, ATTACH_ACCESSORY, DETACH_ACCESSORY, SHOW_CHAT_HEADS, HIDE_CHAT_HEADS
}
