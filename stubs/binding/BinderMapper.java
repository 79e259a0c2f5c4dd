// Stand-in for the data binding library's DataBinderMapper (renamed package): only the member the code overrides.
package binding;

import java.util.ArrayList;
import java.util.List;

public class BinderMapper {
    public List<BinderMapper> collectMappers() {
        return new ArrayList<>();
    }
}
