/*
 * Immutable value for an ad topic, identified by its code together with a taxonomy version and a
 * model version. All three fields take part in equality, hashing and the printed form.
 */
package app.topics;

import app.format.StringBuilders;
import app.text.Strings;
import app.util.Hashing;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * The arguments come as code, taxonomy version, model version, which differs from the field
     * order, so callers must pass the code first.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal topics always hash alike.
        // The taxonomy hash is scaled by 31 before Hashing.combine folds in the model version, and
        // the code's hash is added last.
        return Integer.hashCode(this.topicCode) + Hashing.combine(Long.hashCode(this.taxonomyVersion) * 31, 31, this.modelVersion);
    }

    @Override
    public final String toString() {
        return Strings.concat("Topic { ", StringBuilders.appendTail(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion).append(", TopicCode="), this.topicCode, " }"));
    }
}
