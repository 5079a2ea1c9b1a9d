package media

// Stand-ins for the media3 values that Player.Listener callbacks carry; the app's listener ignores them.
class AudioSettings
class CommandSet
class DeviceDetails
class MediaDetails
class MetadataEntries
class PlayPosition
class PlaybackSpeed
class TrackGroups
class TrackParameters
class VideoDimensions
