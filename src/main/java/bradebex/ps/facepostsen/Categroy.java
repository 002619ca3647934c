/*
 * A Realm model for a category, with an int primary key id and a name. Its realmGet$ and realmSet$
 * methods read and write the two fields directly.
 */
package bradebex.ps.facepostsen;

import io.realm.CategroyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Categroy extends RealmObject implements CategroyRealmProxyInterface {

    /**
     * Realm requires each stored Categroy to have a unique id.
     */
    @PrimaryKey
    public int id;
    public String name;


    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public Categroy() {

    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

}
