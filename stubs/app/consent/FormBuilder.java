// Stand-in for User Messaging Platform (consent SDK) internal class: only the members the code uses.
package app.consent;

public class FormBuilder {
    public Object formProvider;
    public FormBuilder withSpec(FormSpec p0) { return null; }
    public FormBuilder build() { return null; }
}
