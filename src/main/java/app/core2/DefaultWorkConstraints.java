/*
 * Holds one shared WorkManager Constraints value that requires a connected network, leaves the
 * four boolean requirements false and has an empty trigger set.
 */
package app.core2;

import java.util.LinkedHashSet;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.collections.CollectionsKt;

public abstract class DefaultWorkConstraints {
    public static final Constraints constraints = new Constraints( new NetworkRequestCompat( null ), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, CollectionsKt.toSet( new LinkedHashSet() ));

}
