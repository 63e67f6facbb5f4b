package cards

/** A row of the card list. */
interface CardItem

/** The ad slot placed among the cards for users without premium. */
object CardPlaceholder
