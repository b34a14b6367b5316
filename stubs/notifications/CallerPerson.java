// Stand-in for androidx.core (R8 name): Person, handed on to android.app.Person.
package notifications;

import android.app.Person;

public final class CallerPerson {
    public CharSequence name;
    public boolean important;

    Person toPlatform() {
        return new Person.Builder().setName(name).setImportant(important).build();
    }
}
