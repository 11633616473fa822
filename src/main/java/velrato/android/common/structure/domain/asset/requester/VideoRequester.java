/*
 * Downloads the video named by an ActivityDefinition and writes it into the app's private files
 * directory under that same file name. The request goes through VideoClient, and the streamed body
 * is copied to disk inside a map step. The resulting Single emits true once the file is written,
 * or false if an IOException occurred while writing. Both fields must be injected before the first
 * download.
 */
package velrato.android.common.structure.domain.asset.requester;

import android.content.Context;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.asset.VideoClient;
import velrato.android.common.structure.domain.asset.request.VideoAssetRequest;
import velrato.android.common.structure.domain.asset.response.VideoResponse;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.injection.qualifier.Application;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class VideoRequester {
    @Inject
    VideoClient mVideoClient;

    @Application
    @Inject
    Context mContext;

    @Inject
    public VideoRequester() {
    }

    /**
     * The video file name serves both as the request id and as the local file name, so the two
     * always match.
     */
    public Single<Boolean> downloadActivityDefinitionVideo(ActivityDefinition activityDefinition) {
        String videoFileName = activityDefinition.getVideoFileName();
        VideoAssetRequest request = new VideoAssetRequest(videoFileName);
        // The copy runs inside map, so it happens on whatever thread delivers the response. An
        // HTTP error skips the map and reaches the subscriber as an error, not as false.
        return mVideoClient.executeAsync(request).map(new StoreResponseAsVideo(activityDefinition));
    }

    private class StoreResponseAsVideo implements Func1<VideoResponse, Boolean> {
        /**
         * 16 * 1024 = 16384 bytes, used both for the buffered stream and for each read chunk.
         */
        public static final int BUFFER_SIZE = 16 * 1024;

        private ActivityDefinition mActivityDefinition;

        public StoreResponseAsVideo(ActivityDefinition activityDefinition) {
            mActivityDefinition = activityDefinition;
        }

        @Override
        public Boolean call(VideoResponse response) {
            Logger.d("Store Next : " + mActivityDefinition.getName());
            return saveResponseAsVideo(response);
        }

        /**
         * Returns true only when every byte has been copied and both streams and the response are
         * closed. A caught IOException is logged and turns into false.
         */
        private boolean saveResponseAsVideo(VideoResponse response) {
            boolean result = false;
            try {
                File dir = mContext.getFilesDir();
                File file = resolveVideoFile(dir, mActivityDefinition.getVideoFileName());

                // Reading pulls directly from the open network body, so a dropped connection shows
                // up here as an IOException.
                BufferedInputStream inStream = new BufferedInputStream(response.getVideoAsInputStream(), BUFFER_SIZE);
                FileOutputStream outStream = new FileOutputStream(file);
                byte[] buffer = new byte[BUFFER_SIZE];
                int length;
                // read returns -1 only at end of stream. Each chunk writes just the length
                // actually read, which may be smaller than the buffer.
                while ((length = inStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, length);
                }
                outStream.flush();
                outStream.close();
                inStream.close();

                response.close();
                return true;
            } catch (IOException e) {
                Logger.e(e);
            }
            return result;
        }

        /**
         * The name is checked after resolving it to a canonical path. For example,
         * ../shared_prefs/x resolves to a sibling of the files directory, fails the prefix test
         * and throws. A plain name such as clip.mp4 passes.
         */
        private File resolveVideoFile(File dir, String fileName) throws IOException {
            File file = new File(dir, fileName);
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The separator is appended so that a sibling directory whose name merely starts with
            // the files directory's name does not pass.
            if (!filePath.startsWith(dirPath + File.separator)) {
                throw new IOException("Video file name resolves outside of the files directory: " + fileName);
            }
            return file;
        }
    }
}
