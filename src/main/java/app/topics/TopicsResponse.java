/*
 * Wraps a list of topics and compares two responses as unordered collections of equal length, so
 * the order of topics never matters for equality or hashing.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsResponse {
    public final List<Topic> topics;

    public TopicsResponse(List<Topic> list) {
        // A null list throws at once, so topics is never null in the methods below.
        Intrinsics.checkNotNullParameter(list, "topics");
        this.topics = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsResponse)) {
            return false;
        }
        // The size check keeps duplicates significant in count. For example, [A, A] versus [A]
        // differs here even though both sets are {A}, while [A, A, B] versus [A, B, B] passes and
        // then compares equal as {A, B}.
        if (this.topics.size() != ((TopicsResponse) obj).topics.size()) {
            return false;
        }
        return new HashSet(this.topics).equals(new HashSet(((TopicsResponse) obj).topics));
    }

    @Override
    public final int hashCode() {
        // Built from the distinct topics, like equals, so order does not change it.
        return new HashSet(this.topics).hashCode();
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
