/*
 * Observer callbacks that write connection statistics into ConnectFragment's binding. Kind 0 takes
 * a VpnSpeedPO and shows its upload and download speed strings. Every other kind takes an elapsed
 * time in seconds and shows it as a clock string. The binding is fetched from the fragment again
 * on each call.
 */
package app.ui.callbacks;

import base.BaseFragment;

import checks.Guards;

import com.beltenex.vpns.master.app.model.po.VpnSpeedPO;
import com.beltenex.vpns.master.app.ui.fragment.ConnectFragment;

import core.UnitValue;

import databinding.ConnectBinding;

import functions.Function1;

import platform.UnitMath;

import runtime.ArityBase;

import strings.LongConcat;

import text.IntConcat;

import timing.TimeSpan;
import timing.TimeUnitKind;

public final class SpeedTextUpdater extends ArityBase implements Function1 {
    /**
     * 0 selects the speed path; any other value selects the duration path.
     */
    public final int kind;
    public final ConnectFragment fragment;

    public SpeedTextUpdater(ConnectFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int kind = this.kind;
        BaseFragment owner = this.fragment;
        switch (kind) {
            case 0: {
                VpnSpeedPO vpnSpeedPO = (VpnSpeedPO) obj;
                ConnectBinding binding = (ConnectBinding) owner.getBinding();
                // A null PO sets both speed texts to null, which a TextView shows as empty.
                String updateSpeed = vpnSpeedPO != null ? vpnSpeedPO.getUpdateSpeed() : null;
                binding.updateSpeedText.setText(updateSpeed);
                ConnectBinding binding2 = (ConnectBinding) owner.getBinding();
                String downloadSpeed = vpnSpeedPO != null ? vpnSpeedPO.getDownloadSpeed() : null;
                binding2.downloadSpeedText.setText(downloadSpeed);
                return unitValue;
            }
            default: {
                Integer num = (Integer) obj;
                ConnectBinding binding = (ConnectBinding) owner.getBinding();
                String text;
                // A null duration shows the zero clock rather than an empty field.
                if (num == null) {
                    text = "00:00:00";
                } else {
                    int loaded = TimeSpan.loadedFlag;
                    int seconds = num;
                    TimeUnitKind unit = TimeUnitKind.SECONDS;
                    Guards.requireParameter("unit", unit);
                    long duration;
                    if (unit.compareTo(unit) <= 0) {
                        // Seconds are converted to a nanosecond duration so that the TimeSpan
                        // helpers can split it into hour, minute and second parts.
                        duration = UnitMath.convert(seconds, unit, TimeUnitKind.NANOSECONDS);
                    } else {
                        duration = UnitMath.convert(seconds, unit, TimeUnitKind.NANOSECONDS);
                    }
                    // Each part below 10 gets a leading zero and larger parts are appended as is.
                    // Parts 1, 2 and 5 give 01:02:05, and the hour field has no cap, so 123 hours
                    // prints as 123.
                    StringBuilder sb = new StringBuilder();
                    long hours = TimeSpan.inUnit(duration, TimeUnitKind.HOURS);
                    int minutes = TimeSpan.minutesPart(duration);
                    int secondsPart = TimeSpan.secondsPart(duration);
                    TimeSpan.nanosPart(duration);
                    // Formats the elapsed time as HH:MM:SS with zero padding
                    text = sb.append(hours < 10L ? (Object) LongConcat.concat("0", hours) : (Object) Long.valueOf(hours)).append(":")
                            .append(minutes < 10 ? (Object) IntConcat.concat("0", minutes) : (Object) Integer.valueOf(minutes)).append(":")
                            .append(secondsPart < 10 ? (Object) IntConcat.concat("0", secondsPart) : (Object) Integer.valueOf(secondsPart)).toString();
                    Guards.requireExpression("sp.toString()", text);
                }
                binding.durationText.setText(text);
                return unitValue;
            }
        }
    }
}
