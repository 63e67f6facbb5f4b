package db

/** The virus scan's finding row under the name the scan view model and list transforms use. */
typealias MaliciousAppItem = com.example.antivirus.applock.clean.functions.belrilio.VirusResultItem.MaliciousAppItem
