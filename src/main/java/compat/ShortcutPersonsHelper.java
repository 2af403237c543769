/*
 * Attaches the given Person array to a shortcut through its builder.
 */
package compat;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsHelper {

    public static void setPersons(final ShortcutInfo.Builder builder, final Person[] persons) {
        builder.setPersons(persons);
    }
}
