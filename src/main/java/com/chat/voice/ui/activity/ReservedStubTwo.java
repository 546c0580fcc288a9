/*
 * Declares an empty public final class in this package, with no fields or methods.
 */
package com.chat.voice.ui.activity;

public final class ReservedStubTwo {}
