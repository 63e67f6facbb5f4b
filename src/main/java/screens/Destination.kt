package screens

/** Where an upgrade banner sends the user back to after the purchase screen (XML attribute upgradeDestination). */
enum class Destination { VirusResultScreen, APKFileAppManagerScreen }
