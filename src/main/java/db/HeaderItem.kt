package db

/** The premium card put at the head of the virus scan's result list. */
typealias HeaderItem = com.example.antivirus.applock.clean.functions.belrilio.VirusResultItem.PremiumItem
