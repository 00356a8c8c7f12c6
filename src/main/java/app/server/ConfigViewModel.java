/*
 * Drives the splash screen's configuration and countdown. Events fetch the configuration remotely
 * (ConfigErrorHandler falls back to the bundled copy on failure), decode the bundled copy
 * directly, or stop the timer. startTimer and prepare schedule a repeating ViewModelTimerTask on a
 * java.util.Timer. launchDuration, _pingCount and _finished hold the countdown's limit, its
 * progress and its completion for the tasks that work on this instance.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;
import support.Lambdas;
import androidx.lifecycle.ViewModel;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;

import config.ConfigEvent;

import event.FetchConfigEvent;
import event.LoadLocalConfigEvent;
import event.StopTimerEvent;

import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import task.ViewModelTimerTask;
import support.Utils;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ConfigViewModel extends ViewModel {
    public Timer timer;
    public final Lazy<ApiRepository> repository;
    /**
     * Number of counted ticks before the countdown finishes; it starts at 10 and can be replaced
     * from the fetched configuration.
     */
    public int launchDuration;
    public final MutableLiveData _pingCount;
    public final MutableLiveData _configState;
    public final MutableLiveData _finished;
    // the same holders under the names the splash screen reads
    public final MutableLiveData pingCount;
    public final MutableLiveData configState;
    public final MutableLiveData finished;

    public final void onEvent(ConfigEvent event) {
        if (event instanceof FetchConfigEvent) {
            // Launched in viewModelScope, so the fetch is cancelled when the view model is
            // cleared. ConfigErrorHandler in the context supplies the fallback on failure.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), new ConfigErrorHandler(this), CoroutineStart.DEFAULT, new LaunchGlobalConfigFetch(this, null));
        } else if (!(event instanceof LoadLocalConfigEvent)) {
            if (event instanceof StopTimerEvent) {
                Timer timer = this.timer;
                if (timer != null) {
                    timer.cancel();
                }

                // Nulling the reference matters because a cancelled Timer rejects new tasks;
                // startTimer then creates a fresh one.
                this.timer = null;
            }
        } else {
            Json json = JsonKt.Json(Json.Default, Lambdas.IGNORE_UNKNOWN_KEYS);
            MutableLiveData configState = this._configState;
            GlobalConfigurationModel config = (GlobalConfigurationModel) json.decodeFromString(GlobalConfigurationModel.Companion.serializer(), Utils.readRaw(R.raw.release));
            configState.setValue(config);
        }

    }

    public final void startTimer() {
        if (this.timer == null) {
            this.timer = new Timer();
        }

        Timer timer = this.timer;
        if (timer != null) {
            // Runs first with no delay and then about every 1000 ms. Each call adds another task,
            // so two calls would tick twice per second on the same timer.
            timer.schedule(new ViewModelTimerTask(1, this), 0L, 1000L);
        }

    }

    public ConfigViewModel() {
        this.repository = LazyKt.lazy(ApiRepository::new);
        this.launchDuration = 10;
        this._pingCount = new MutableLiveData(0);
        this._configState = new MutableLiveData((GlobalConfigurationModel) null);
        this._finished = new MutableLiveData(false);
        this.pingCount = this._pingCount;
        this.configState = this._configState;
        this.finished = this._finished;
    }

    public final void handleEvent(ConfigEvent event) {
        onEvent(event);
    }

    /**
     * Starts the countdown. A countdown already running is dropped first, so a second start does
     * not add a second task ticking on the same timer.
     */
    public final void prepare() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        startTimer();
    }
}
