package adsinit;

/** Stand-in: the ads SDK's initialization status, readable name; the same as q4.a_2. */
public class InitStatus extends q4.a_2 {
}
