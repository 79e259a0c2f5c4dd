package professional;

/** The professional (tools) tab: the tools fragment of j2.HomeFragment under the name the main screen uses. */
public class ProfessionalFragment extends j2.HomeFragment {
}
