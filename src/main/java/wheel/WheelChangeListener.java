package wheel;

import com.chat.voice.ui.view.wheelview.WheelView;

/**
 * Told each time a WheelView's current item changes. Implementors override onChanged or, under
 * its other name, onWheelChanged.
 */
public interface WheelChangeListener {

    default void onChanged(WheelView wheel, int oldValue, int newValue) {
        onWheelChanged(wheel, oldValue, newValue);
    }

    default void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
