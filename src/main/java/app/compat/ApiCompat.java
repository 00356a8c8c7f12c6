/*
 * Static one-line wrappers that forward to Android framework builder and factory methods for
 * notification actions, job content triggers, media codec crypto patterns and pointer icons. No
 * state is held, so each call stands alone. The two void methods with empty bodies do nothing.
 */
package app.compat;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.view.PointerIcon;

public abstract class ApiCompat {
    public static void noOpVoid() {}
    public static void noOpVoidAlt() {}

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowed){
        builder.setAllowGeneratedReplies(allowed);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder){
        // The cast makes the null argument resolve to the CharSequence[] parameter, and null
        // clears any remote input history on the builder.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delay){
        builder.setTriggerContentMaxDelay(delay);
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags){
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri trigger){
        builder.addTriggerContentUri(trigger);
    }

    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern(){
        // A pattern of zero encrypted blocks and zero skipped blocks.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int encryptedBlocks, int encryptedSkipBlocks){
        return new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, encryptedSkipBlocks);
    }

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long delay){
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static PointerIcon getSystemPointerIcon(Context context){
        // Always returns the hand-shaped system icon, whatever view it is used for.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }
}
