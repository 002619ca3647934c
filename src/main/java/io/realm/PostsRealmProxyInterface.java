/*
 * Declares getters and setters for a post's favourite, id, cat_id and status. The adapters read
 * these values, and FavoriteAdapter sets favourite to 0.
 */
package io.realm;

public interface PostsRealmProxyInterface {
    public int realmGet$favourite();
    public int realmGet$id();
    public int realmGet$cat_id();
    public String realmGet$status();
    public void realmSet$favourite(int value);
    public void realmSet$id(int value);
    public void realmSet$cat_id(int value);
    public void realmSet$status(String value);
}
