package sh

typealias c_2 = com.google.firebase.components.ComponentContainer
