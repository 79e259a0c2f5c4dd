// Stand-in for Firebase In-App Messaging protos internals (a library branch of app/billing the app never reaches): only the members the code uses.
package proto;

public class ImpressionList {
}
