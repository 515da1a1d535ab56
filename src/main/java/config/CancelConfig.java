package config;

/** The retention popup's config. */
public final class CancelConfig {
    public CancelRule rule;

    public CancelConfig(CancelRule rule) {
        this.rule = rule;
    }
}
