/*
 * Declares the id and name getters and setters that Categroy implements over its fields.
 */
package io.realm;

public interface CategroyRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
}
