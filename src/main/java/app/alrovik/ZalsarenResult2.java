/*
 * Holds the measured values of one zalsaren test together with the device it came from. Only the
 * device is set at construction. Package code then writes each measurement through its own setter,
 * in any order, and public code reads the subset that has getters. The flow and volume curves are
 * lists created empty, and their getters hand out those same lists.
 */
package app.alrovik;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of one zalsaren test. Values are filled in only through package-private setters, so
 * public code can only read them. Every float starts at 0, so a getter returning 0 can mean either
 * unset or a measured zero.
 */
public class ZalsarenResult2 extends DeviceResult {
    /**
     * Created with the result and never replaced. getFlowCurve returns this same list, so anything
     * a caller adds stays visible in later calls.
     */
    private final List flowCurve = new ArrayList();
    /**
     * Like the flow curve, it is created once and shared through getVolumeCurve rather than
     * copied.
     */
    private final List volumeCurve = new ArrayList();
    private float tvol;
    private float ftime;
    private float pefTime;
    private float fef85;
    private float fef75;
    private float fef50;
    private float fef25;
    private float pef;
    private float vcTime;
    private float fvcTime;
    private float cTime;
    private float fvc;
    private float fev6;
    private float inspired;
    private float exhaled;
    private float expired;
    private float fev1;
    private float peakValue;
    private float residual;
    private float timeToPeak;
    private float peakFlow;
    private float volume;
    private float fet;
    private float rise;
    private float extrapolated;
    private float flowAtTen;
    private float backExtrap;
    private float tidalVolume;
    private float bvol;
    private float vet;
    private float ratio;
    /**
     * The integer fields also start at 0 and are written only by setQuality, setTemperature and
     * setStatus.
     */
    private int quality;
    private int temperature;
    private int status;

    /**
     * Only the device is stored here, and every measurement keeps its default until a setter runs.
     */
    ZalsarenResult2(DeviceInfo device) {
        super(device);
    }

    void setPef(float pef) {
        this.pef = pef;
    }

    void setInspired(float insLung) {
        this.inspired = insLung;
    }

    void setExhaled(float expLung) {
        this.exhaled = expLung;
    }

    /**
     * The pefLung argument is stored in volume, which getVolume returns.
     */
    void setVolume(float pefLung) {
        this.volume = pefLung;
    }

    void setPeakFlow(float peakFlow) {
        this.peakFlow = peakFlow;
    }

    void setTimeToPeak(float timeToPeak) {
        this.timeToPeak = timeToPeak;
    }

    void setFef25(float fef25) {
        this.fef25 = fef25;
    }

    void setFef50(float fef50) {
        this.fef50 = fef50;
    }

    void setFef75(float fef75) {
        this.fef75 = fef75;
    }

    void setTidalVolume(float tidalVolume) {
        this.tidalVolume = tidalVolume;
    }

    void setVcTime(float vc) {
        this.vcTime = vc;
    }

    void setRatio(float ratio) {
        this.ratio = ratio;
    }

    void setPefTime(float pefTime) {
        this.pefTime = pefTime;
    }

    void setFef85(float fef85) {
        this.fef85 = fef85;
    }

    void setFtime(float ftime) {
        this.ftime = ftime;
    }

    /**
     * The fevLung argument is stored in tvol.
     */
    void setTvol(float fevLung) {
        this.tvol = fevLung;
    }

    void setQuality(int quality) {
        this.quality = quality;
    }

    void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public float getExhaled() {
        return exhaled;
    }

    void setStatus(int stat) {
        this.status = stat;
    }

    void setResidual(float residual) {
        this.residual = residual;
    }

    void setPeakValue(float peakValue) {
        this.peakValue = peakValue;
    }

    public float getExpired() {
        return expired;
    }

    public float getCTime() {
        return cTime;
    }

    public float getFvcTime() {
        return fvcTime;
    }

    public float getFvc() {
        return fvc;
    }

    public float getInspired() {
        return inspired;
    }

    public float getVolume() {
        return volume;
    }

    public float getTidalVolume() {
        return tidalVolume;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List getFlowCurve() {
        return flowCurve;
    }

    public float getPefTime() {
        return pefTime;
    }

    public float getPeakValue() {
        return peakValue;
    }

    public List getVolumeCurve() {
        return volumeCurve;
    }

    void setVet(float vet) {
        this.vet = vet;
    }

    void setBackExtrap(float backExtrap) {
        this.backExtrap = backExtrap;
    }

    void setExtrapolated(float extrapolated) {
        this.extrapolated = extrapolated;
    }

    void setFev6(float fev6) {
        this.fev6 = fev6;
    }

    void setFet(float fet) {
        this.fet = fet;
    }

    void setRise(float rise) {
        this.rise = rise;
    }

    void setExpired(float expired) {
        this.expired = expired;
    }

    void setFlowAtTen(float flowAtTen) {
        this.flowAtTen = flowAtTen;
    }

    void setCTime(float cTime) {
        this.cTime = cTime;
    }

    void setFev1(float fev1) {
        this.fev1 = fev1;
    }

    void setFvcTime(float fvcTime) {
        this.fvcTime = fvcTime;
    }

    void setBvol(float bvol) {
        this.bvol = bvol;
    }

    void setFvc(float fvc) {
        this.fvc = fvc;
    }
}
