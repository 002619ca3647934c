/*
 * Realm model of one post; the realmGet$ and realmSet$ accessors read and write the public fields
 * directly, so code may use either.
 */
package bradebex.ps.facepostsen;

import io.realm.PostsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Post record stored by Realm; cat_id points to its Categroy, favourite is 1 when marked.
 */
public class Posts extends RealmObject implements PostsRealmProxyInterface {

    /**
     * Loading JSON whose id is already stored updates that post instead of adding another.
     */
    @PrimaryKey
    public int id;
    /**
     * PostsActivity selects a category's posts by equality on this field.
     */
    public int cat_id;
    public String status;
    public int favourite;


    /**
     * Realm needs a public no-argument constructor to create stored objects.
     */
    public Posts() {

    }

    @Override
    public int realmGet$favourite() {
        return favourite;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$cat_id() {
        return cat_id;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$favourite(int favourite) {
        this.favourite = favourite;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$cat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

}
