package com.zalviria.sdk;

import dagger.Lazy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import com.zalviria.sdk.log.Logger;

/**
 * A queued POST that reports success or failure back to the queue, which schedules retries through
 * getRetryAt and setRetryAt.
 */
public class UploadTask implements QueueItem
{
	public static String userAgentSuffix;

	private String url;
	private String body;
	private Integer postCount;
	private String videoId;
	private int attempts = 1;
	private long timestamp = 0;
	private boolean gzipped;
	private byte[] gzipBytes = null;

	HttpClient httpClient;
	Logger logger;
	Lazy<QueueManager> taskQueue;

	/**
	 * The queue is told about the failure before attempts goes up, so it still sees the attempt
	 * number that failed.
	 */
	private void retry(String error)
	{
		taskQueue.get().onFailure(this,error);
		attempts++;
	}

	/**
	 * The delay grows with attempts, which starts at 1.
	 */
	public int retryDelay()
	{
		return HttpClient.backoffDelay(attempts);
	}

	@Override
	public long getRetryAt() {
		return timestamp;
	}

	@Override
	public void setRetryAt(long retryAt) {
		timestamp = retryAt;
	}

	public void setPostCount(Integer postCount)
	{
		this.postCount = postCount;
	}

	public void setVideoId(String videoId)
	{
		this.videoId = videoId;
	}

	public void setRequest(String url, String body)
	{
		this.url = url;
		this.body = body;
		this.gzipped = false;
		this.gzipBytes = null;
	}

	/**
	 * The plain body is left as it is; the gzipped flag picks the bytes instead.
	 */
	public void setGzipRequest(String url, byte[] body) {
		this.url = url;
		this.gzipBytes = body;
		this.gzipped = true;
	}

	@Override
	public void execute()
	{
		try {
			String userAgentPrefix = "Android "
					+ (userAgentSuffix != null ? userAgentSuffix : "");
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("User-Agent", userAgentPrefix);

			HttpClient.HttpResponse response;
			// Gzip is only used when the bytes are present. Otherwise the plain string body is
			// sent.
			if (this.gzipped && this.gzipBytes != null) {
				headers.put("Content-Encoding", "gzip");
				headers.put("Content-Length", ""+this.gzipBytes.length);

				response = httpClient.postJson(new URI(this.url), headers, this.gzipBytes, retryDelay());
			}
			else {
				response = httpClient.postJsonString(new URI(this.url), headers, this.body, retryDelay());
			}

			if (response != null && !response.isFailed())
				taskQueue.get().onSuccess(this);
			else
				retry(response != null ? response.getErrorMessage() : "Response is null");
		} catch (Exception e) {
			retry(e.toString());
		}
	}
	
    @Override
    public String describe()
    {
		String msg = (postCount != null && videoId != null ? 
				"PacketVideo task=" + videoId + " npost=" + postCount : 
					this.toString());
        return msg + " (attempt #" + attempts + ")";
    }

	@Override
	public boolean isLoggable() {
		return true;
	}
}
