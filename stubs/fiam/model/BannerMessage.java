// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam.model;

public class BannerMessage extends InAppMessage {
    public Object action;
}
