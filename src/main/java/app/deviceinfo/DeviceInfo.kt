package app.deviceinfo

// The device repository that the DI fills in; app.cellular.SignalUtil holds its members.
typealias DeviceInfo = app.cellular.SignalUtil
