/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.chat.common.helper;

public final class UnusedHolder {
}
