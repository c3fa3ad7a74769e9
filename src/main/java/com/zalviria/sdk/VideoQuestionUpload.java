/*
 * A queue item that uploads one recorded video answer as a multipart request, together with
 * client, study, question and participant ids and the application version. The data comes through
 * the setters and the helpers through injection. execute reports the outcome to QueueManager,
 * which on failure sets retryAt and keeps the item so that execute runs again later.
 */
package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

import java.io.File;

public final class VideoQuestionUpload implements QueueItem {

    public Logger logger;

    public StudyUtils studyUtils;

    public ApplicationUtils applicationUtils;

    public QueueManager queueManager;

    // Passed data
    private File videoFile;
    private Integer questionId;
    private String uploadUrl;

    /**
     * Epoch milliseconds after which the queue manager dispatches the item again; it is set
     * through setRetryAt on failure.
     */
    private long retryAt;

    /**
     * Starts at 1 and counts the attempts that describe shows.
     */
    private int attemptCount = 1;

    @Override
    public long getRetryAt() {
        return retryAt;
    }

    @Override
    public void setRetryAt(long retryAt) {
        this.retryAt = retryAt;
    }

    public final void setVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }

    public final void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public final void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public void execute() {

        try {

            if (uploadUrl == null) {
                this.logger.error("UZPacketVideoQuestion", "L22E006", "Video question upload URL is missing!");
            }

            MultipartUploader uploader = new MultipartUploader(uploadUrl, "UTF-8");
            uploader.setListener(new MultipartUploader.ProgressListener() {
                @Override
                public final void onProgress(float progress) {
                    getLogger().verbose("UZPacketVideoQuestion", "L22E005", "VideoQuestion upload progress: " + progress);
                }
            });

            // Add the video file
            uploader.addFile("video[]", this.videoFile);

            // Add study properties
            uploader.addIntField("clientid", this.studyUtils.getClientId());
            uploader.addIntField("studyid", this.studyUtils.getStudyId());
            uploader.addIntField("questionID", this.questionId);
            uploader.addIntField("participantid", this.studyUtils.getParticipantId());

            // Add application properties
            uploader.addTextField("v", this.applicationUtils.getVersion());

            // Any exception from this call or from the earlier field calls goes to the catch below
            // and is reported as a failure.
            uploader.finish();

            this.queueManager.onSuccess(this);

        } catch (Exception e) {
            // onFailure is called before the count is raised, so its log shows the attempt that
            // failed. The first failure logs attempt #1 and leaves the count at 2 for the retry.
            this.queueManager.onFailure(this, e.getLocalizedMessage());
            this.attemptCount++;
        }

    }

    @Override
    public String describe() {

        String description;

        if (this.questionId != null) {
            // Example: questionId 42 on the first attempt gives "PacketVideoQuestion question= 42
            // (attempt #1)".
            description = "PacketVideoQuestion question= " + this.questionId;
        } else {
            description = this.toString();
        }

        return description + " (attempt #" + this.attemptCount + ")";
    }

    @Override
    public boolean isLoggable() {
        return true;
    }

    public final Logger getLogger() {
        return this.logger;
    }

    public final String getUploadUrl() {
        return this.uploadUrl;
    }
}
