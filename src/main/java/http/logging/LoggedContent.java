/*
 * Replaces the body of an outgoing content with a supplied ByteReadChannel while still reporting
 * the original's metadata. Content type, length, status and headers are copied once at
 * construction, and readFrom hands back the supplied channel.
 */
package http.logging;

import A8.Intrinsics;

import T7.ContentType;
import T7.Headers;
import T7.HttpStatusCode;

import U7.OutgoingContent;

import io.ktor.utils.io.ByteReadChannel;

public final class LoggedContent extends OutgoingContent.ReadChannelContent {
    private final OutgoingContent originalContent;
    private final ByteReadChannel channel;
    private final ContentType contentType;
    private final Long contentLength;
    private final HttpStatusCode status;
    private final Headers headers;


    public LoggedContent(OutgoingContent originalContent, ByteReadChannel channel) {
        super();
        Intrinsics.i(originalContent, "originalContent");
        Intrinsics.i(channel, "channel");
        this.originalContent = originalContent;
        this.channel = channel;
        this.contentType = originalContent.getContentType();
        // The length comes from the original, not from the channel. It matches the served bytes
        // only if the channel carries the same body.
        this.contentLength = originalContent.getContentLength();
        this.status = originalContent.getStatus();
        this.headers = originalContent.getHeaders();
    }

    @Override
    public Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public ByteReadChannel readFrom() {
        return this.channel;
    }
}
