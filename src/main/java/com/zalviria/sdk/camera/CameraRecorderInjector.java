/*
 * A Dagger members injector that fills the three package-private dependency fields of
 * CameraRecorder, which the constructor requests through the coordinator's component. It receives
 * one provider per dependency and keeps them for injectMembers. The session recorder and device
 * info are resolved when injection runs, while the logger is wrapped so it is created later.
 */
package com.zalviria.sdk.camera;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.SessionRecorder;
import com.zalviria.sdk.log.Logger;

public final class CameraRecorderInjector implements MembersInjector<CameraRecorder> {
  private Provider<SessionRecorder> outputSinkProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<Logger> loggerProvider;

  public CameraRecorderInjector(Provider<SessionRecorder> outputSinkProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Logger> loggerProvider) {
    this.outputSinkProvider = outputSinkProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.loggerProvider = loggerProvider;
  }

  public static void injectOutputSink(CameraRecorder cameraRecorder, SessionRecorder outputSink) {
    cameraRecorder.outputSink = outputSink;
  }

  public static void injectDeviceInfo(CameraRecorder cameraRecorder, DeviceInfo deviceInfo) {
    cameraRecorder.deviceInfo = deviceInfo;
  }

  public static void injectLogger(CameraRecorder cameraRecorder, Lazy<Logger> logger) {
    cameraRecorder.logger = logger;
  }

  @Override
  public void injectMembers(CameraRecorder instance) {
    // DoubleCheck.lazy creates the Logger on the first get and returns that same instance
    // afterwards; the other two dependencies are fetched right away.
    injectLogger(instance, DoubleCheck.lazy(loggerProvider));
    injectOutputSink(instance, outputSinkProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }
}
