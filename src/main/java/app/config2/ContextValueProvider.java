/*
 * Supplies an int value computed from an Android Context.
 */
package app.config2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextValueProvider {
    int resolve(@NotNull Context ctx);
}
