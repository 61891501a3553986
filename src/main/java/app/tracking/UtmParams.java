/*
 * Holds campaign attribution values as public, mutable String fields plus a map of extra pairs.
 * equals and hashCode compare values across every field except sourceUrl, while toString prints
 * all of them.
 */
package app.tracking;

import app.util.AppUtils;
import app.util2.ToStringAppender;

import java.util.HashMap;
import java.util.Objects;

public final class UtmParams {
    /**
     * These fields feed hashCode, so changing one while the object is a key in a HashMap or a
     * member of a HashSet leaves it unreachable there.
     */
    public String source, medium, campaignName, campaignId, content,  term, sourceUrl;
    /**
     * The no-argument constructor leaves an empty map here. The full constructor stores the
     * caller's map itself, so later changes to that map show here. equals and toString call
     * methods on it, so it must not be null.
     */
    public HashMap<String, String> extras = new HashMap<>();

    public UtmParams(String source, String medium, String campaignName, String campaignId, String content, String term, String sourceUrl, HashMap<String, String> extras) {
        this.source = source;
        this.medium = medium;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.content = content;
        this.term = term;
        this.sourceUrl = sourceUrl;
        this.extras = extras;
    }

    public UtmParams() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, and a null argument gives false.
        if (o != null && UtmParams.class == o.getClass()) {
            UtmParams that = (UtmParams) o;
            // A pair matches when both sides are null or equal. Since sourceUrl is skipped, two
            // objects with source "a" but URLs "x" and "y" compare equal.
            if (this.source != null ? !this.source.equals(that.source) : that.source != null)
                return false;
            if (this.medium != null ? !this.medium.equals(that.medium) : that.medium != null)
                return false;
            if (this.campaignName != null ? !this.campaignName.equals(that.campaignName) : that.campaignName != null)
                return false;
            if (this.campaignId != null ? !this.campaignId.equals(that.campaignId) : that.campaignId != null)
                return false;
            if (this.content != null ? !this.content.equals(that.content) : that.content != null)
                return false;
            if (this.term != null ? !this.term.equals(that.term) : that.term != null) return false;
            return extras.equals(that.extras);
        } else return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so sourceUrl is left out.
        return Objects.hash(source, medium, campaignName, campaignId, content, term, extras);
    }

    @Override
    public final String toString() {
        // Prints source, medium, campaignName, campaignId, sourceUrl, content and term, then the
        // extras map through its own toString, all inside braces.
        StringBuilder builder = AppUtils.newBuilder("{source : '");
        ToStringAppender.appendField(builder, source, '\'', ", medium : '");
        ToStringAppender.appendField(builder, medium, '\'', ", campaignName : '");
        ToStringAppender.appendField(builder, campaignName, '\'', ", campaignId : '");
        ToStringAppender.appendField(builder, campaignId, '\'', ", sourceUrl : '");
        ToStringAppender.appendField(builder, sourceUrl, '\'', ", content : '");
        ToStringAppender.appendField(builder, content, '\'', ", term : '");
        ToStringAppender.appendField(builder, term, '\'', ", extras : ");
        return builder.append(extras.toString()).append('}').toString();
    }
}
