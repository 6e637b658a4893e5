package unnamed;

/** The dependencies a service component takes from the builder that made it. */
public final class ComponentDependencies {
    public final XlsReportWriter builder;

    public ComponentDependencies(XlsReportWriter builder) {
        this.builder = builder;
    }
}
