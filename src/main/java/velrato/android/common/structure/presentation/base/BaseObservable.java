/*
 * Observable whose notifyChange sets the changed flag first; without it, notifyObservers does
 * nothing.
 */
package velrato.android.common.structure.presentation.base;

import java.util.Observable;

public class BaseObservable extends Observable {

    public void notifyChange() {
        setChanged();
        notifyObservers();
    }
}
