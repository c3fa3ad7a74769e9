/*
 * Turns a batch of recorded screen states into one JSON post and queues it for upload, sending
 * each image, screen name and label only once across posts. addVideoPost copies and clears the
 * caller's list, then calls buildJson. buildJson encodes new images as base64 data URIs, registers
 * new names and builds one mouse record per entry through createMouseRecord. uploadPost then wraps
 * that JSON as the "file" field of a request built from session config and enqueues it. imageKeys,
 * urlKeys and titleKeys map each value to "post_index", so later posts point back to where it was
 * first sent; reset clears them. Fields are injected by VideoPostUploaderFactory before any call.
 */
package com.zalviria.sdk;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.util.Base64;

import com.zalviria.sdk.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPostUploader {
    Logger logger;
    Lazy<SessionRecorder> session;
    Provider<UploadTask> requestProvider;
    Lazy<QueueManager> queue;
    /**
     * postIndex is the id of the next post and counts one per addVideoPost call; imageIndex,
     * urlIndex and titleIndex are positions within the current post and restart at 0 in buildJson;
     * imagePost and imageCount keep the last image reference so entries without an image reuse it.
     */
    private int postIndex = 0, totalCount = 0, imageIndex = 0, urlIndex = 0, titleIndex = 0, imagePost = 0, imageCount = 0;
    /**
     * Values are "post_index" strings, e.g. "3_1" means the second item added in post 3.
     */
    private HashMap<String, String> imageKeys = new HashMap<String, String>();
    private HashMap<String, String> urlKeys = new HashMap<String, String>();
    private HashMap<String, String> titleKeys = new HashMap<String, String>();
    private boolean wasEnd = false;
    /**
     * Loaded from the session on the first record; a zero value from the session makes them be
     * read again on the next call.
     */
    private int frameRateMax = 0, frameRate = 0;


    /**
     * Builds one record from config, appends it to list and returns it; it reads the key maps, so
     * buildJson must register the entry's names first.
     */
    private MouseRecord createMouseRecord(VideoConfig config, List<MouseRecord> list) {
        MouseRecord rec = new MouseRecord();

        int x = 0, y = 0;
        if (frameRateMax == 0 || frameRate == 0) {
            frameRate = session.get().getFps();
            frameRateMax = session.get().getFpsMode();
        }

        boolean end = false;
        // list.size() is the count before this record is added; e.g. frameRateMax 30 and frameRate
        // 10 give a step of 3, so with size 4 the block level stays 1 and at size 6 it drops to 0.
        if (wasEnd && !config.audioEnabled) {
            //we were "block level = 1", therefore it has to continue be 1,
            // until the record count is a multiple of frameRateMax / frameRate
            int frameRateStep = frameRateMax / frameRate;
            if (list.size() % frameRateStep != 0) {
                end = true;
            } else {
                end = false;
            }
        } else {
            end = config.audioEnabled;
        }
        // Carried into the next call and the next post, since reset does not clear it.
        wasEnd = end;

        // The first two points are the record position; the whole array is also written as x/y
        // pairs under "f".
        if (config.points.length > 0) {
            x = config.points[0];
            y = config.points[1];
        }
        rec.x = x;
        rec.y = y;
        rec.clientX = x;
        rec.clientY = y;
        rec.time = config.elapsedMs;
        rec.eventName = config.lastEventName;
        rec.urlPost = 0;
        rec.urlCount = 0;
		rec.orientation = config.rotation;

        // Defaults to the last image reference, so an entry with no image, or whose image failed
        // to encode, points at the most recent known image.
        int imgPost = imagePost, imgCount = this.imageCount;
        if (config.getName() != null) {
            String str = imageKeys.get(config.getName());
            if (str != null) {
                String[] pair = str.split("_");
                // Splitting "post_index" gives the post id and the position within that post's
                // images array.
                imgPost = Integer.valueOf(pair[0]);
                imgCount = this.imageCount = Integer.valueOf(pair[1]);
                this.imagePost = imgPost;
            }
        }
        {
            // buildJson registers config.screenName in urlKeys before calling this method, so the
            // lookup finds an entry; reversing that order would fail here.
            String[] pair = urlKeys.get(config.screenName).split("_");
            int urlPost = Integer.valueOf(pair[0]),
                    urlCount = Integer.valueOf(pair[1]);
            rec.urlPost = urlPost;
            rec.urlCount = urlCount;
        }

        // When there is no label or no registered entry, titlePost stays -1 and buildJson leaves
        // "title" out of the record.
        if (config.getLabel() != null && !"".equalsIgnoreCase(config.getLabel())) {
            String str = titleKeys.get(config.getLabel());
            if (str != null && !"".equalsIgnoreCase(str)) {
                String[] pair = str.split("_");
                int titlePost = Integer.valueOf(pair[0]), titleCount = Integer.valueOf(pair[1]);
                rec.titlePost = titlePost;
                rec.titleCount = titleCount;
            }
        }

        rec.imgPost = imgPost;
        rec.imgCount = imgCount;
        // Sent as "bl": 1 while the block-level run is active, otherwise 0.
        rec.blockLevel = end ? 1 : 0;
        rec.clickCount = config.clicked ? 1 : 0;

        // Stores the same array reference; buildJson writes it as consecutive x/y pairs.
        rec.coords = config.points;

        list.add(rec);

        return rec;
    }

    /**
     *
     * @param currentPost the post identification
     * @param srId the actual screenrecorder id
     * @return the generated JSON, or null on error
     */
    private String buildJson(ArrayList<VideoConfig> configuration, int currentPost, String srId) {
        // These lists hold only values first seen in this post; earlier ones are referenced
        // through the key maps.
        ArrayList<String> images = new ArrayList<String>();
        ArrayList<String> urls = new ArrayList<String>();
        ArrayList<String> titles = new ArrayList<String>();
        ArrayList<MouseRecord> mouseRecords = new ArrayList<MouseRecord>();

        // Positions restart so each new key is recorded relative to this post's own arrays.
        imageIndex = 0;
        urlIndex = 0;
        titleIndex = 0;

        try {
            for (VideoConfig config : configuration) {
                String name = config.getName();
                if (name != null) {
                    // An image registered in any earlier post is not re-encoded; a failed encoding
                    // leaves no key, so a later entry with the same name tries again.
                    if (imageKeys.get(name) == null) {
                        //generate the base64
                        String content = encodeImage(name);
                        if (content != null) {
                            imageKeys.put(name, currentPost + "_" + imageIndex);
                            images.add(content);
                            imageIndex++;
                        }
                    }
                }

                //if url wasn't sent yet
                if (urlKeys.get(config.screenName) == null) {
                    urlKeys.put(config.screenName, currentPost + "_" + urlIndex);
                    urls.add(config.screenName);
                    urlIndex++;
                }

                if (config.getLabel() != null && !"".equalsIgnoreCase(config.getLabel())) {
                    if (titleKeys.get(config.getLabel()) == null) {
                        titleKeys.put(config.getLabel(), currentPost + "_" + titleIndex);
                        titles.add(config.getLabel());
                        titleIndex++;
                    }
                }

                // Runs after the registration above so the url lookup in createMouseRecord finds
                // this entry's screen name.
                createMouseRecord(config, mouseRecords);
            }

            // The whole document is assembled in memory before it is returned as a string.
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

            JsonFactory writerFactory = new JsonFactory();
            JsonGenerator generator = writerFactory.createGenerator(arrayOutputStream);
            //creates a newgenerator

            generator.writeStartObject();
            generator.writeNumberField("id", currentPost);

            generator.writeArrayFieldStart("images");
            for (String image : images) {
                generator.writeString(image);
            }
            generator.writeEndArray();
            generator.writeArrayFieldStart("urls");
            for (String url : urls) {
                generator.writeString(url);
            }
            generator.writeEndArray();
            generator.writeStringField("sr-id", srId);
            generator.writeArrayFieldStart("titles");
            for (String title : titles) {
                generator.writeString(title);
            }
            generator.writeEndArray();

            //register the ratio
            generator.writeNumberField("rp", session.get().getScale());

            generator.writeArrayFieldStart("mouse");
            for (MouseRecord record : mouseRecords) {
                generator.writeStartObject();
                generator.writeNumberField("x", record.x);
                generator.writeNumberField("cx", record.clientX);
                generator.writeNumberField("y", record.y);
                generator.writeNumberField("cy", record.clientY);
                generator.writeNumberField("bl", record.blockLevel);
                generator.writeNumberField("cn", record.clickCount);
                generator.writeNumberField("or", record.orientation);
                generator.writeObjectFieldStart("ev");
                generator.writeNumberField("t", record.time);
                // An empty eventName leaves "i" out of the event object.
                if (record.eventName.length() > 0) {
                    generator.writeStringField("i", record.eventName);
                }
                generator.writeEndObject();
                generator.writeObjectFieldStart("url");
                generator.writeNumberField("npost", record.urlPost);
                generator.writeNumberField("nurl", record.urlCount);
                generator.writeEndObject();
                if (record.titlePost != -1) {
                    generator.writeObjectFieldStart("title");
                    generator.writeNumberField("npost", record.titlePost);
                    generator.writeNumberField("ntitle", record.titleCount);
                    generator.writeEndObject();
                }

                generator.writeObjectFieldStart("img");
                generator.writeNumberField("npost", record.imgPost);
                generator.writeNumberField("nimg", record.imgCount);
                generator.writeEndObject();
                generator.writeArrayFieldStart("f");

                // Pairs are read two at a time, e.g. coords [10, 20, 30, 40] become {x:10, y:20}
                // and {x:30, y:40}.
                for (int i = 0; i < record.coords.length; i += 2) {
                    generator.writeStartObject();
                    generator.writeNumberField("x", record.coords[i + 0]);
                    generator.writeNumberField("y", record.coords[i + 1]);
                    generator.writeEndObject();
                }
                generator.writeEndArray();
                generator.writeEndObject();
            }
            generator.writeEndArray();
            generator.writeEndObject();

            generator.close();
            generator.flush();

            return arrayOutputStream.toString();
        } catch (Exception e) {
            // Any failure is logged and null is returned, which makes addVideoPost skip upload and
            // image removal for this batch.
            logger.log("UZVideoPost","Error generating the json.. " + e);
        }

        return null;
    }

    /**
     * Upload the video post
     */
    private void uploadPost(String content, int totalCount, boolean isEnd, int postCount, boolean faceTimeActive, boolean faceTimeAudioOnly, boolean faceTimeAudioDisabled, boolean gzipPosts) {
        // Builds the request body around the post JSON and hands an UploadTask to the queue;
        // sending happens later, outside this method.
        try {
            if (isEnd) {
                logger.log("UZVideoPost","isEnd");
            }
            JSONObject object = session.get().getConfig();

            // All values except rp come from the session config; getString throws on a missing
            // key, which the outer catch logs. The user id is the part of cu after the first "_",
            // e.g. "u_42" gives "42".
            String videourl = object.getString("videourl"),
                    cu = object.getString("cu"),
                    cuarr[] = cu.split("_"),
                    cuid = cuarr[1], screenWidth = object.getString("sw"),
                    screenHeight = object.getString("sh"),
                    cTask = object.getString("cTask"),
                    idTask = getTaskId(cTask, object),
                    idStudy = object.getString("idStudy"),
                    cClient = object.getString("cClient"),
                    status = "0",
                    maxWidth = object.getString("maxWidth"),
                    rp = String.valueOf(session.get().getScale() * 100);

            // "theend" is "1" only for the final post of a recording.
            if (isEnd) {
                status = "1";
            }

            JsonFactory writerFactory = new JsonFactory();
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            JsonGenerator generator = writerFactory.createGenerator(arrayOutputStream);

            generator.writeStartObject();
            generator.writeStringField("file", content);
            generator.writeStringField("user", cu);
            generator.writeStringField("idUser", cuid);
            generator.writeStringField("nmouse", String.valueOf(totalCount));
            generator.writeStringField("rp", rp);
            generator.writeStringField("msov", String.valueOf(session.get().getSnapshotInterval()));
            generator.writeStringField("fps", String.valueOf(frameRate));
            generator.writeStringField("fpsm", String.valueOf(frameRateMax));
            generator.writeStringField("maxwidth", maxWidth);
            generator.writeStringField("swidth", screenWidth);
            generator.writeStringField("sheight", screenHeight);
            generator.writeStringField("post", String.valueOf(postCount));
            generator.writeStringField("idStudy", idStudy);
            generator.writeStringField("cTask", cTask);
            generator.writeStringField("idTask", idTask);
            generator.writeStringField("cClient", cClient);
            generator.writeStringField("theend", status);

            // These flags are "1" only while face time is active, and only when the matching
            // faceTimeAudioDisabled or faceTimeAudioOnly value is false.
            generator.writeStringField("ftaapp", (faceTimeActive && faceTimeAudioDisabled == false) ? "1" : "0");
            generator.writeStringField("ftvapp", (faceTimeActive && faceTimeAudioOnly == false) ? "1" : "0");

            generator.writeEndObject();

            generator.close();
            generator.flush();

            logger.log("UZVideoPost","process json : c");

            String str = arrayOutputStream.toString();

            UploadTask upload = requestProvider.get();

            // When gzip yields no bytes the plain string is sent instead.
            if (gzipPosts && HttpClient.gzip(str).length > 0) {
                upload.setGzipRequest(videourl, HttpClient.gzip(str));
            } else {
                upload.setRequest(videourl, str);
            }
            upload.setVideoId(cTask);
            upload.setPostCount(postCount);
            // Errors anywhere above are logged with code L03E008 and nothing is enqueued for this
            // post.
            queue.get().enqueue(upload);
        } catch (Throwable e) {
            logger.error("UZVideoPost","L03E008", "Error processing videoPost: " + e.getMessage());
        }
    }

    /**
     * Remove the images uploaded on post
     */
    private void removeSentImages(ArrayList<VideoConfig> configuration) {
        List<VideoConfig> remove = new ArrayList<VideoConfig>();

        for (VideoConfig conf : configuration) {

            if (conf.getName() != null) {
                // The image content is already inside the queued JSON, so the local file is
                // deleted right after.
                deleteImage(conf.getName());
                remove.add(conf);
            }
        }

        configuration.retainAll(remove);
    }

    /**
     * Reads the whole "<name>.jpeg" from the session output directory into memory and returns it
     * as a data URI; any failure returns null.
     */
    private String encodeImage(String name) {
        try {
            File f = new File(session.get().getOutputFile(), name + ".jpeg");
            RandomAccessFile random = new RandomAccessFile(f, "r");
            // The file length is cast to int to size the buffer.
            byte[] file = new byte[(int) random.length()];
            random.read(file);
            random.close();

            String content = "data:image/jpeg;base64," + Base64.encodeToString(file, Base64.DEFAULT);

            return content;
        } catch(Exception e) {
            logger.log("UZVideoPost","ERROR converting image to base64");
            return null;
        }
    }

    /**
     * This will return a task ID, based on a config task
     */
    public String getTaskId (String cTask, JSONObject object) {
        if (object.has("idTask")) {
            try {
                return object.getString("idTask");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } //else, get it from the cTask
        String[] cTaskArr = cTask.split("T");

        return cTaskArr[1];
    }

    /**
     * Starts numbering and key registration over; wasEnd and the cached frame rates are kept.
     */
    public void reset() {
        postIndex = 0;
        totalCount = 0;
        imageIndex = 0;
        urlIndex = 0;
        titleIndex = 0;
        imagePost = 0;
        imageCount = 0;

        imageKeys.clear();
        urlKeys.clear();
        titleKeys.clear();

    }

    /**
     *
     * This entry point will delete the named image from local storage
     */
    public void deleteImage(String name) {
        // Same path rule as encodeImage; a missing file is ignored.
        File f = new File(session.get().getOutputFile(), name + ".jpeg");
        if (f.exists()) {
            try {
                f.delete();
            } catch(Exception e) {
                logger.log("UZVideoPost","Error deleting local image" + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Entry point for one batch: totalCount is the batch size before the caller's list is cleared.
     */
    public void addVideoPost(List<VideoConfig> videoConfig, String srId, boolean isEnd) {
        ArrayList<VideoConfig> newConfigs = new ArrayList<VideoConfig>(videoConfig);
        totalCount = videoConfig.size();
        videoConfig.clear(); //memory freed
        int postCount = postIndex;

        boolean gzipPosts = false, faceTimeActive = false, faceTimeAudioDisabled = false, faceTimeAudioOnly = false;
        if (newConfigs.isEmpty() == false) {
            // Upload flags come from the last entry of the batch only.
            VideoConfig item = newConfigs.get(newConfigs.size() - 1);
            faceTimeActive = item.faceTimeActive;
            faceTimeAudioOnly = item.faceTimeAudioOnly;
            faceTimeAudioDisabled = item.faceTimeAudioDisabled;
            gzipPosts = item.gzipPosts;
        }

        String content = buildJson(newConfigs, postCount, srId);

        if (content != null) {
            uploadPost(content, totalCount, isEnd, postCount, faceTimeActive, faceTimeAudioOnly, faceTimeAudioDisabled, gzipPosts);

            removeSentImages(newConfigs);
        }

        // Advances even when building the JSON failed, so the next post gets a new id.
        postIndex++;
    }

    /**
     * titlePost starts at -1 to mark "no title"; eventName starts empty so the "i" field is
     * omitted unless set.
     */
    private class MouseRecord {
        public int x, y, clientX, clientY,
            time, blockLevel, clickCount,
            urlPost, urlCount, titlePost = -1,
            titleCount, imgPost, imgCount, orientation;
        public String eventName = "";
        public int[] coords;
    }

}
