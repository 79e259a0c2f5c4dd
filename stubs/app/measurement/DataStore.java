// Stand-in for the Firebase Analytics (measurement) SDK's data store under another name: the same class as measurement.EventStore.
package app.measurement;

public class DataStore extends measurement.EventStore {
}
